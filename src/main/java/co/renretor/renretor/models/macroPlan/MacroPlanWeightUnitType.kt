/*
 * Units a weight can be given in: pounds or kilograms.
 */
package co.renretor.renretor.models.macroPlan

enum class MacroPlanWeightUnitType { POUNDS, KILOGRAMS }
