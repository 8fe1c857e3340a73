/* Obfuscated name of the unused second argument of StoreCallbacks' third form. */
package p4;

public final class b_2 {}
