/* Obfuscated name of Kotlin's NoWhenBranchMatchedException. */
package D2;

public final class i extends kotlin.NoWhenBranchMatchedException {}
