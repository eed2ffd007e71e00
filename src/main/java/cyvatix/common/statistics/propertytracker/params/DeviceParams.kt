/*
 * Declares DeviceParams as a class with no properties and no constructor parameters.
 */
package cyvatix.common.statistics.propertytracker.params

class DeviceParams
