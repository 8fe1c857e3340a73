/* Stand-in for the transport library's backend type, as its registry hands it out. */
package d2;

public interface f_2 {}
