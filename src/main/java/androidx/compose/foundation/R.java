package androidx.compose.foundation;

public final class R {

    public static final class id_2 {
        public static int compose_prefetch_scheduler = 2131362955;


        private id_2() {
        }
    }

    public static final class string {
        public static int androidx_compose_foundation_autofill = 2131951712;
        public static int tooltip_description = 2131954300;
        public static int tooltip_label = 2131954301;


        private string() {
        }
    }

    private R() {
    }
}
