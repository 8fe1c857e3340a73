/* Made-up long name of Glance's RowScope; E0.t_2 is the class behind it. `weight` is defaultWeight. */
package scopes;

public interface RowArea {
    w0.m_2 weight();
}
