package h.n.c;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for kotlin.jvm.internal.Intrinsics under the minifier's name h.n.c.i_2: hands on to the real one. */
public final class i_2 {

    private i_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkExpressionValueIsNotNull */
    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwParameterIsNullException */
    public static void f(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }
}
