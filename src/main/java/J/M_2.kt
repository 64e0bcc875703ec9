/*
 * An empty marker interface; the actor test passes an anonymous instance.
 */
package J

interface M_2
