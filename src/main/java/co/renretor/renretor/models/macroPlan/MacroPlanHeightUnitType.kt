/*
 * Units a height can be given in: inches or centimeters.
 */
package co.renretor.renretor.models.macroPlan

enum class MacroPlanHeightUnitType { INCHES, CENTIMETERS }
