/** Prints the id that e.o.drawable holds for each drawable name given as an argument. */
public class DrawableIds {
  public static void main(String[] names) throws IllegalAccessException {
    for (String name : names) {
      try {
        System.out.println(name + " = " + e.o.drawable.class.getField(name).getInt(null));
      } catch (NoSuchFieldException missing) {
        System.out.println(name + ": no such drawable");
      }
    }
  }
}
