package com.calbelor.ui.screen.hotel

/**
 * Base of the models the hotel screen and its segments render.
 */
abstract class Model
