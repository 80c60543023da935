// Stand-in for Minecraft's registry access handed to command registration.
package net.minecraft;

public class class_7157 {
}
