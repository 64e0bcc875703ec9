/*
 * An empty class; the library test sets one as f3 before logging.
 */
package B1

class g
