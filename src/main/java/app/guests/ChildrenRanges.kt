/*
 * Inclusive ranges for child counts, with or without zero, and child ages.
 */
package app.guests

val childCountRange = (1..4)
val optionalChildCountRange = (0..4)
val childAgeRange = (0..17)
