package cyvatix.profile.domain

import cyvatix.common.locale.LocaleRepository
import com.ixdelia.core.featureflags.FeatureFlagsRepository

// Takes its dependencies but holds no logic at the moment.
class IsFindTicketAlgorithmAvailableUseCase(
    featureFlagsRepository: FeatureFlagsRepository,
    localeRepository: LocaleRepository,
)
