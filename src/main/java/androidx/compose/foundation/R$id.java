package androidx.compose.foundation;

/**
 * The id table that the library's own code reads as R.id (its prefetch scheduler tags the view
 * with it). R.java holds the same id under R.id_2; this class gives the library the name it uses.
 */
public final class R$id {
    public static int compose_prefetch_scheduler = 2131362955;

    private R$id() {
    }
}
