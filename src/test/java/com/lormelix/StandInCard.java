package com.lormelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helpers: the stand-in card (stubs/stand-in-card.sh in target/card, where the build points
 * SOFTHSM2_CONF) and lookups of the program's own windows.
 */
public class StandInCard {

    public static final String PIN = "1234";

    /** Makes a new card; with holder, TC number and issuer it also holds a certificate. */
    public static void make(String... holderTcIssuer) throws Exception {
        List<String> command = new ArrayList<>(List.of("bash", "stubs/stand-in-card.sh", "target/card"));
        command.addAll(Arrays.asList(holderTcIssuer));
        run(command.toArray(new String[0]));
    }

    public static void run(String... command) throws Exception {
        assertEquals(String.join(" ", command), 0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    public static <T> T await(Supplier<T> supplier) throws Exception {
        for (int i = 0; i < 150; i++) {
            T value = supplier.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(100);
        }
        fail("not seen in 15 s");
        return null;
    }

    /** The program's visible frame of this class. */
    public static <T extends Frame> T frame(Class<T> type) throws Exception {
        return await(() -> Arrays.stream(Frame.getFrames()).filter(f -> type.isInstance(f) && f.isVisible())
                .map(type::cast).findFirst().orElse(null));
    }

    /** The option pane of a visible dialog other than the one given. */
    public static JOptionPane optionPane(JOptionPane other) throws Exception {
        return await(() -> Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && w.isVisible())
                .map(w -> find((Container) w, JOptionPane.class, null)).filter(p -> p != null && p != other)
                .findFirst().orElse(null));
    }

    /** The first component of this class, and with this text when one is given. */
    public static <T extends Component> T find(Container container, Class<T> type, String text) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component) && (text == null || text.equals(text(component)))) {
                return type.cast(component);
            }
            if (component instanceof Container) {
                T found = find((Container) component, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of all labels in the container. */
    public static List<String> texts(Container container) {
        List<String> texts = new ArrayList<>();
        for (Component component : container.getComponents()) {
            if (component instanceof JLabel) {
                texts.add(text(component));
            } else if (component instanceof Container) {
                texts.addAll(texts((Container) component));
            }
        }
        return texts;
    }

    public static void click(Container container, String text) throws Exception {
        AbstractButton button = find(container, AbstractButton.class, text);
        SwingUtilities.invokeAndWait(button::doClick);
    }

    public static void disposeFrames() {
        for (Frame frame : Frame.getFrames()) {
            frame.dispose();
        }
    }

    private static String text(Component component) {
        return component instanceof JLabel ? ((JLabel) component).getText()
                : component instanceof AbstractButton ? ((AbstractButton) component).getText() : null;
    }
}
