/*
 * Adapts ChooseSellerViewModel_Factory to the ChooseSellerViewModel.Factory interface. The screen
 * type given to create is passed straight to the delegate's get.
 */
package cyvatix.profile.findticket.ui.chooseseller;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChooseSellerViewModel_Factory_Impl implements ChooseSellerViewModel.Factory {
  public final ChooseSellerViewModel_Factory delegateFactory;

  public ChooseSellerViewModel_Factory_Impl(ChooseSellerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooseSellerViewModel create(ChooseSellerScreenType itemType) {
    return delegateFactory.get(itemType);
  }

  /**
   * The returned Provider always yields the single adapter built in this call, because
   * InstanceFactory holds one fixed instance.
   */
  public static Provider<ChooseSellerViewModel.Factory> create(
      ChooseSellerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChooseSellerViewModel_Factory_Impl(delegateFactory));
  }
}
