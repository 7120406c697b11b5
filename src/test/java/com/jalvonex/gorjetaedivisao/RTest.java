/*
 * Reads every field of R's nested classes through reflection and checks that each id's top byte is
 * 0x7f, that no id repeats, and that each nested class shares one 16-bit prefix no other class
 * uses.
 */
package com.jalvonex.gorjetaedivisao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

  @Test
  public void eachTypeHasItsOwnTypeByteAndNoIdRepeats() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> prefixes = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        // The shift keeps the top two bytes, so 0x7f030001 gives 0x7f03.
        prefixes.add(id >>> 16);
        assertTrue("repeated id " + field.getName(), ids.add(id));
      }
      assertEquals(type.getSimpleName(), 1, prefixes.size());
      assertTrue("shared type byte " + type.getSimpleName(), typeBytes.addAll(prefixes));
    }
    // Each class adds exactly one distinct prefix, so this requires exactly seven nested classes.
    assertEquals(7, typeBytes.size());
  }
}
