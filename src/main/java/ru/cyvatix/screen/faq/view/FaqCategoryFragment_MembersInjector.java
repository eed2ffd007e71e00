/*
 * Assigns the given FaqRepository directly to the fragment's faqRepository field, with no null
 * check.
 */
package ru.cyvatix.screen.faq.view;

import ru.cyvatix.repositories.faq.FaqRepository;

public final class FaqCategoryFragment_MembersInjector {
  public static void injectFaqRepository(FaqCategoryFragment instance,
      FaqRepository faqRepository) {
    instance.faqRepository = faqRepository;
  }
}
