/*
 * Loads the plugin through StubServer without permissions, respawns once and checks the printed
 * inventory for two different plugins folders.
 */
package spawner;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.plugin.java.StubServer;
import org.junit.Test;

public class CoreTest {
    @Test
    public void respawnGivesTheUngatedItems() throws Exception {
        String items = new StubServer(new File("target/plugins")).respawn();
        assertTrue(items.contains("BREAD x 4") && items.contains("STONE_SWORD x 1"));
        assertEquals("[]", new StubServer(new File("target/test-classes")).respawn());
    }
}
