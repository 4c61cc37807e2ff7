// Stand-in of Forge's ExistingFileHelper: its checks are off here.
package net.minecraftforge.common.data;

public class ExistingFileHelper {}
