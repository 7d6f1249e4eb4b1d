// Stand-in for terrablender.api.RegionType: the dimension a region belongs to.
package terrablender.api;

public enum RegionType { OVERWORLD, NETHER }
