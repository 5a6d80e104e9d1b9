// Stand-in for Minecraft: not the real class.
package com.mojang.serialization;

public class Codec<T> {
}
