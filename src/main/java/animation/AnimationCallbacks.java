package animation;

/** Told when an animation of a view starts and when it ends. */
public interface AnimationCallbacks {
    void onAnimationStart();

    void onAnimationEnd();
}
