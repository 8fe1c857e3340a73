/*
 * Declares an empty final class with no members.
 */
package net.velvitro.lumbre;

public final class WryActivityKt {}
