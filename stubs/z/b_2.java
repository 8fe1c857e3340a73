/*
 * Obfuscated name of the Compose runtime's composable lambda, around a compiled widget fragment:
 * Compose and Glance invoke it with the real composer (and scope), which it wraps before calling
 * the fragment; Java fragments call d / c / i with the wrapped ones.
 */
package z;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2 implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit>,
        Function4<Object, Object, Composer, Integer, Unit> {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public b_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Content without a scope: (composer, changed). */
    public Object d(s.j composer, int changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    /** Content with a scope (column, row): (scope, composer, changed). */
    public Object c(Object scope, s.j composer, int changed) {
        return ((Function3) block).invoke(scope, composer, changed);
    }

    /** Lazy list item content: (item scope, index, composer, changed). */
    public Object i(Object scope, int index, s.j composer, int changed) {
        return ((Function4) block).invoke(scope, index, composer, changed);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        d(s.j.of(composer), changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        c(scope, s.j.of(composer), changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object scope, Object index, Composer composer, Integer changed) {
        i(scope, (Integer) index, s.j.of(composer), changed);
        return Unit.INSTANCE;
    }
}
