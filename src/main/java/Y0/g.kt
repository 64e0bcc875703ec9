/*
 * An empty interface, passed as the task queue to f_2.l.
 */
package Y0

interface g
