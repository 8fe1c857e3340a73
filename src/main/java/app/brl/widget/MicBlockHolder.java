package app.brl.widget;

public abstract class MicBlockHolder {
    /**
     * Built once statically, so every use shares one wrapper around FIRST.
     */
    public static final z.b_2 MIC_BLOCK =
            new z.b_2(1619607982, false, ComposableSingletons.FIRST);
}
