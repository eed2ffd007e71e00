/*
 * Dagger factory for the use case: get resolves the repository from its provider and builds a new
 * use case, so each call returns a new instance; create wraps a provider, newInstance builds
 * directly from a repository.
 */
package cyvatix.common.android.clipboard.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyToClipboardUseCase_Factory implements Factory<CopyToClipboardUseCase> {
  public final Provider<ClipboardRepository> clipboardRepositoryProvider;

  public CopyToClipboardUseCase_Factory(Provider<ClipboardRepository> clipboardRepositoryProvider) {
    this.clipboardRepositoryProvider = clipboardRepositoryProvider;
  }

  @Override
  public CopyToClipboardUseCase get() {
    return newInstance(clipboardRepositoryProvider.get());
  }

  public static CopyToClipboardUseCase_Factory create(
      Provider<ClipboardRepository> clipboardRepositoryProvider) {
    return new CopyToClipboardUseCase_Factory(clipboardRepositoryProvider);
  }

  public static CopyToClipboardUseCase newInstance(ClipboardRepository clipboardRepository) {
    return new CopyToClipboardUseCase(clipboardRepository);
  }
}
