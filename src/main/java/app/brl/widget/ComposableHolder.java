package app.brl.widget;

public abstract class ComposableHolder {
    /**
     * Each wrapper holds a different key and a different shared body, from SECOND through FIFTH.
     */
    public static final z.b_2 ONE =
            new z.b_2(-1948174035, false, ComposableSingletons.SECOND);

    public static final z.b_2 TWO =
            new z.b_2(1902447179, false, ComposableSingletons.THIRD);

    public static final z.b_2 THREE =
            new z.b_2(744103350, false, ComposableSingletons.FOURTH);

    public static final z.b_2 FOUR =
            new z.b_2(-404701216, false, ComposableSingletons.FIFTH);
}
