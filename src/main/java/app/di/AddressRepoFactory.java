/*
 * Builds an AddressApiRepo from two strings supplied by the caller plus two dependencies taken
 * from the parent provider's component.
 */
package app.di;

import com.zoho.invoice.address.repo.AddressApiRepo;
import com.zoho.invoice.address.repo.AddressApiRepoFactory;

public final class AddressRepoFactory implements AddressApiRepoFactory {
    public final ViewModelFactory.SwitchingProvider parent;

    public AddressRepoFactory(ViewModelFactory.SwitchingProvider switchingProvider) {
        this.parent = switchingProvider;
    }

    @Override
    public final AddressApiRepo createAddressRepo(String str, String str2) {
        AppComponent appComponent = this.parent.component;
        // Both providers are read anew on each call, so each repo gets whatever they return at
        // that moment.
        return new AddressApiRepo(str, str2, appComponent.addressRepositoryProvider.get(), appComponent.bmViewModelProvider.get());
    }
}
