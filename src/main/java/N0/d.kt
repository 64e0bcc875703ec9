/*
 * Joins H3.g and k2.c_2; one get() override satisfies both interfaces.
 */
package N0

interface d : H3.g, k2.c_2
