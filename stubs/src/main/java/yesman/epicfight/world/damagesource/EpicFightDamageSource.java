// Stand-in for Epic Fight's damage source.
package yesman.epicfight.world.damagesource;

public class EpicFightDamageSource {
}
