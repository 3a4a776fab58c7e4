// NeoForge stand-in.
package net.neoforged.fml.api.distmarker;
public enum Dist { CLIENT, DEDICATED_SERVER }
