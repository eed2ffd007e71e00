/*
 * Stateless singleton Model marking that the hotel screen is still loading.
 */
package com.calbelor.ui.screen.hotel.main.model

import com.calbelor.ui.screen.hotel.Model

object LoadingModel : Model()
