// Stand-in for Forge's NetworkEvent, not the real host.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		// The stand-in delivers a message on the thread that sent it, which is the client's main thread too.
		public void enqueueWork(Runnable work) {
			work.run();
		}
	}
}
