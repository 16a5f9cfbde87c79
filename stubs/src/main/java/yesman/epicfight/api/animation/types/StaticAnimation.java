// Stand-in for Epic Fight's animation type.
package yesman.epicfight.api.animation.types;

public class StaticAnimation {
}
