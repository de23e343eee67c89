/*
 * Builds a private nested class from its binary name through Reflector, writes one of its private
 * fields, then calls its private methods by name and prints each result.
 */
import com.app.lib.core.util.reflect.Reflector;

/** Creates an object by class name, sets a private field and calls methods by name. */
public class ReflectorExample {

    static class Basket {
        private String fruit = "none";

        private int count;

        private Basket() {
        }

        private void add(int more) {
            count += more;
        }

        private String describe() {
            return count + " x " + fruit;
        }
    }

    public static void main(String[] args) {
        // The $ form is the nested class's binary name, and newInstance also reaches a private
        // no-argument constructor like Basket's.
        Reflector basket = Reflector.forName("ReflectorExample$Basket", ReflectorExample.class.getClassLoader())
                .newInstance();
        System.out.println("created: " + basket.get().getClass().getName());

        basket.setField("fruit", "apple");
        System.out.println("setField(fruit, apple): " + basket.callMethodNoArgs("describe").get());

        // add is void, so callMethod hands back a Reflector on the same Basket and the calls
        // chain: count goes 0, 3, 5, and describe then gives "5 x apple".
        basket.callMethod("add", 3).callMethod("add", 2);
        System.out.println("add(3), add(2): " + basket.callMethodOn("describe").get());
    }
}
