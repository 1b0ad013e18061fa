/*
 * Tests the drawable id constants by direct reads, by a switch over them and by looking them up by
 * name through reflection. The lookup helper feeds the switch and spelling tests. The last test
 * walks all public fields to check that values are unique and that the abc_ and flag_ ids each
 * form an unbroken run.
 */
package e.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;

public class DrawableTest {
  @Test
  public void readsIdsByName() {
    assertEquals(2131231088, drawable.flag_japan);
    assertEquals(2131230813, drawable.abc_vector_test);
  }

  private static String owner(int id) {
    switch (id) {
      // Case labels must be distinct compile-time constants, so this switch compiling already
      // shows these five ids differ.
      case drawable.flag_iraq: return "flag_iraq";
      case drawable.flag_iraq_new: return "flag_iraq_new";
      case drawable.flag_serbia: return "flag_serbia";
      case drawable.flag_of_montenegro: return "flag_of_montenegro";
      case drawable.flag_serbia_and_montenegro: return "flag_serbia_and_montenegro";
      default: return null;
    }
  }

  @Test
  public void switchPicksTheOneOwner() {
    for (String name : new String[] {"flag_iraq", "flag_iraq_new", "flag_serbia",
        "flag_of_montenegro", "flag_serbia_and_montenegro"}) {
      assertEquals(name, owner(lookup(name)));
    }
    assertEquals(null, owner(drawable.flag_japan));
  }

  private static Integer lookup(String name) {
    try {
      // Reads the static field by exact name; a missing or inaccessible name gives null rather
      // than an exception.
      return drawable.class.getField(name).getInt(null);
    } catch (NoSuchFieldException | IllegalAccessException missing) {
      return null;
    }
  }

  @Test
  public void looksUpByExactSpelling() {
    assertEquals(Integer.valueOf(2131230978), lookup("fastscroll__default_bubble"));
    assertEquals(null, lookup("fastscroll_default_bubble"));
  }

  private static void assertGapFree(Set<Integer> values, int count, int first, int last) {
    assertEquals(count, values.size());
    // With size equal to count, a span of count minus one and every id in range present, the run
    // has no gap; e.g. 79 abc_ ids from 2131230735 to 2131230813 span 78.
    assertEquals(count - 1, last - first);
    for (int id = first; id <= last; id++) {
      assertTrue("missing " + id, values.contains(id));
    }
  }

  @Test
  public void valuesAreDistinctAndBlocksGapFree() throws IllegalAccessException {
    Set<Integer> all = new HashSet<>();
    Set<Integer> abc = new TreeSet<>();
    Set<Integer> flags = new TreeSet<>();
    Field[] fields = drawable.class.getFields();
    for (Field field : fields) {
      int id = field.getInt(null);
      // add returns false for a value already seen, which fails the assertion.
      assertTrue("shared value " + id, all.add(id));
      if (field.getName().startsWith("abc_")) abc.add(id);
      if (field.getName().startsWith("flag_")) flags.add(id);
    }
    assertEquals(353, fields.length);
    assertGapFree(abc, 79, 2131230735, 2131230813);
    assertGapFree(flags, 247, 2131230981, 2131231227);
  }
}
