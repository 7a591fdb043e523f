package app.di

/**
 * The view-model component: the view models' assisted factories (CommentsViewModelFactory,
 * AddressRepoFactory) hold its [SwitchingProvider] and read the app component's providers through it.
 */
class ViewModelFactory(@JvmField val component: AppComponent) {
    class SwitchingProvider(@JvmField val owner: ViewModelFactory) {
        @JvmField val component: AppComponent = owner.component
    }
}
