/*
 * Obfuscated name of a library's small function wrappers. Kind 24 is DataStore's corruption
 * handler body: the callback gets the corruption and gives the preferences that replace the file.
 */
package I3;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<Object, Object> {
    public final int kind;
    private final Function1 callback;

    public c_2(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object corruption) {
        return callback.invoke(new l0.c_2((Throwable) corruption));
    }
}
