package androidx.compose.ui.graphics;

/**
 * The id table that the library's own code reads as R.id (its layer container tags itself with
 * it). R.java holds the same id under R.id_2; this class gives the library the name it uses.
 */
public final class R$id {
    public static int hide_graphics_layer_in_inspector_tag = 2131364405;

    private R$id() {
    }
}
