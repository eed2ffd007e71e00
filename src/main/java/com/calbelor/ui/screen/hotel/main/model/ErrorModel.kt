/*
 * Stateless singleton Model marking that the hotel screen failed to load.
 */
package com.calbelor.ui.screen.hotel.main.model

import com.calbelor.ui.screen.hotel.Model

object ErrorModel : Model()
