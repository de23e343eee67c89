/*
 * Tests Reflector against small nested classes: creating instances by class name, calling methods
 * with boxed, null or no arguments, setting private, inherited and static fields, and throwing
 * ReflectException for unknown names. Counter inherits total and add from Base, so the method and
 * field lookups must search superclasses, and describe and twice both read that inherited total.
 */
package com.app.lib.core.util.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ReflectorTest {

    static class Base {
        private int total;

        private void add(int amount) {
            total += amount;
        }
    }

    static class Counter extends Base {
        static int created;

        private String name;

        private String describe(String prefix) {
            return prefix + super.total;
        }

        private int twice() {
            return super.total * 2;
        }

        static String join(String first, Object second) {
            return first + second;
        }
    }

    static class Hidden {
        private Hidden() {
        }
    }

    static class NoDefault {
        NoDefault(int value) {
        }
    }

    @Test
    public void newInstanceCreatesTheNamedClassItself() {
        assertTrue(Reflector.forName(Counter.class.getName()).newInstance().get() instanceof Counter);
        Object hidden = Reflector.forName(Hidden.class.getName(), getClass().getClassLoader()).newInstance().get();
        assertTrue(hidden instanceof Hidden);
        // NoDefault has only a one-argument constructor, so the no-argument newInstance must
        // throw.
        assertThrows(ReflectException.class, () -> Reflector.forName(NoDefault.class.getName()).newInstance());
    }

    @Test
    public void callMethodMatchesBoxedAndNullArguments() {
        Counter counter = new Counter();
        Reflector reflector = Reflector.fromObject(counter);
        // add returns nothing, so the result is the Reflector's own target, which lets calls
        // chain.
        assertSame(counter, reflector.callMethod("add", 5).get());
        // After add(5) the total is 5, so describe("total=") gives "total=5".
        assertEquals("total=5", reflector.callMethod("describe", "total=").get());
        // forName holds a class, not an instance, so only the static join is called here; the null
        // second argument still matches its Object parameter and prints as "null".
        assertEquals("anull", Reflector.forName(Counter.class.getName()).callMethod("join", "a", null).get());
        // An unknown name gives a Reflector whose get is null instead of throwing.
        assertNull(reflector.callMethodOrNull("missing", null).get());
    }

    @Test
    public void callMethodNoArgsAndByBareName() {
        Reflector reflector = Reflector.fromObject(new Counter()).callMethod("add", 4).callMethod("add", 3);
        // add(4) then add(3) leave total at 7, so twice returns 14 through both call styles.
        assertEquals(Integer.valueOf(14), reflector.callMethodNoArgs("twice").get());
        assertEquals(Integer.valueOf(14), reflector.callMethodOn("twice").get());
    }

    @Test
    public void setFieldReachesPrivateInheritedAndStaticFields() {
        Counter counter = new Counter();
        Reflector.fromObject(counter).setField("name", "fruit").setField("total", 3);
        assertEquals("fruit", counter.name);
        assertEquals(3, ((Base) counter).total);
        // forName with a static field writes the class's own value, no instance needed.
        Reflector.forName(Counter.class.getName()).setField("created", 4);
        assertEquals(4, Counter.created);
    }

    @Test
    public void unknownClassMethodOrFieldFails() {
        assertThrows(ReflectException.class, () -> Reflector.forName("com.app.NoSuchClass"));
        Reflector reflector = Reflector.fromObject(new Counter());
        assertThrows(ReflectException.class, () -> reflector.callMethod("missing"));
        assertThrows(ReflectException.class, () -> reflector.setField("missing", 1));
    }
}
