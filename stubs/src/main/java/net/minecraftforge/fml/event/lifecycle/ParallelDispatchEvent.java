// Stand-in for Forge's loading-stage event; queued work runs on the main thread after the stage.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        work.add(runnable);
        return CompletableFuture.completedFuture(null);
    }

    /** Run by the host's mod loader once every listener of the stage has run. */
    public void runWork() {
        work.forEach(Runnable::run);
        work.clear();
    }
}
