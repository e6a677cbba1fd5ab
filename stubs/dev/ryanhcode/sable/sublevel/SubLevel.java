// Sable stand-in
package dev.ryanhcode.sable.sublevel;

public abstract class SubLevel {}
