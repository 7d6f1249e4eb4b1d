package host;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Runs console lines through the example host, as a user would, and returns what it printed. */
final class HostRun {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    final Main host = new Main(new PrintStream(bytes, true, StandardCharsets.UTF_8));

    /** The lines printed while running these console lines. */
    List<String> run(String... lines) {
        bytes.reset();
        for (String line : lines) host.run(line);
        return bytes.toString(StandardCharsets.UTF_8).lines().toList();
    }

    /** Whether a line starts so. */
    static boolean has(List<String> lines, String start) { return lines.stream().anyMatch(l -> l.startsWith(start)); }

    /** The lines printed since the host booted. */
    List<String> printed() { return bytes.toString(StandardCharsets.UTF_8).lines().toList(); }
}
