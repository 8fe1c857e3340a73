/* Made-up long name of Glance's ColumnScope; E0.i is the class behind it. */
package scopes;

public interface ColumnArea {}
