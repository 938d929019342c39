package de.ixletec.stellenmarkt;

public final class BuildConfig {
}
