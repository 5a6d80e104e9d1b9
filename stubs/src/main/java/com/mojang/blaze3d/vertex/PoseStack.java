// Stand-in for Minecraft: not the real class.
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
    public void pushPose() { }
    public void popPose() { }
    public void translate(float x, float y, float z) { }
    public void mulPose(Quaternionf rotation) { }
    public void scale(float x, float y, float z) { }
}
