/*
 * Abstract binding for a contact-sender layout that holds its icon, an included sub-binding and a
 * container, plus a bindable ContactPersonSelector for a subclass to bind. The constructor only
 * stores the views and passes 1 as the base class's third argument.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.invoice.modules.contact.senderCommunication.model.ContactPersonSelector;

public abstract class ContactSenderBinding extends LayoutBinding {
   @NonNull
   public final AppCompatImageView iconView;
   @NonNull
   public final ComponentsKt includedBinding;
   @NonNull
   public final LinearLayout container;

   @Bindable
   public ContactPersonSelector mContactPerson;

   public ContactSenderBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, ComponentsKt includedBinding, LinearLayout container) {
      super((Object) bindingComponent, root, 1);
      this.iconView = iconView;
      this.includedBinding = includedBinding;
      this.container = container;
   }
}
