/*
 * Tests the Astro MIDlet by starting it in MicroEmulator's headless runner before each test.
 * Helpers poll the display until a form with a given title appears, and press commands by label,
 * as a soft key would. show() links these steps: it sets the date on "Данные", presses "Показать"
 * and reads the string items of "Результаты". Tests then check results by index: texts 0 to 6 are
 * calendar signs, text 7 is the "Приходов на Землю:" line, and texts from 8 on are
 * Pythagoras-square cells.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Runs Astro in MicroEmulator's windowless host and drives it through the commands that the
 * shown screen offers, as the phone's soft keys do.
 */
public class AstroTest {
	/**
	 * Compared by identity in exitEndsMidlet to see that the emulator has dropped this instance.
	 */
	private MIDlet astro;

	@Before
	public void start() {
		// Set before Headless.main so the emulator starts with AWT in headless mode.
		System.setProperty("java.awt.headless", "true");
		Headless.main(new String[] { "--appclassloader", "system", "Astro" });
		astro = MIDletBridge.getCurrentMIDlet();
		assertTrue(astro instanceof Astro);
		// Every test begins with the date form on screen.
		await("Данные");
	}

	private static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	/** Waits for the form with this title to be shown, and gives it. */
	private static Form await(String title) {
		// 100 tries of 50 ms each give the form about five seconds to appear before the test
		// fails.
		for (int i = 0; i < 100; i++) {
			Displayable d = display().getCurrent();
			// Both the type and the title must match, because other displayables can be current
			// while screens change.
			if (d instanceof Form && title.equals(d.getTitle()))
				return (Form) d;
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				// Rethrown unchecked, so callers need no throws clause.
				throw new RuntimeException(e);
			}
		}
		throw new AssertionError("not shown: " + title + ", shown: " + display().getCurrent());
	}

	/** The commands that the shown screen offers, by label. */
	private static Map<String, Command> commands() {
		// The TreeMap sorts labels, so startShowsDateForm can compare key order directly; a
		// repeated label keeps only the last command.
		Map<String, Command> commands = new TreeMap<String, Command>();
		for (Object o : display().getCurrentUI().getCommandsUI()) {
			Command c = ((CommandUI) o).getCommand();
			commands.put(c.getLabel(), c);
		}
		return commands;
	}

	/** Presses the command with this label on the shown screen. */
	private static void press(String label) {
		Command c = commands().get(label);
		assertNotNull("not offered: " + label, c);
		// Does not wait for the result; callers follow this with await.
		display().commandAction(c, display().getCurrent());
	}

	private static Date date(int day, int month, int year) {
		Calendar cal = Calendar.getInstance();
		// Clearing zeroes the time fields, so two calls with the same day give equal Dates, which
		// backKeepsDate relies on.
		cal.clear();
		// Calendar months start at zero, so July (7) is set as 6.
		cal.set(year, month - 1, day);
		return cal.getTime();
	}

	/** Enters the date on "Данные", presses "Показать" and gives the texts of "Результаты". */
	private static String[] show(int day, int month, int year) {
		((DateField) await("Данные").get(0)).setDate(date(day, month, year));
		press("Показать");
		return texts(await("Результаты"));
	}

	private static String[] texts(Form form) {
		// Every item is cast to StringItem, so an item of any other type throws
		// ClassCastException.
		String[] texts = new String[form.size()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = ((StringItem) form.get(i)).getText();
		return texts;
	}

	private static void assertSigns(String[] texts, String... signs) {
		for (int i = 0; i < signs.length; i++)
			assertEquals(signs[i], texts[i]);
	}

	private static void assertSquare(String[] texts, String... codes) {
		for (int i = 0; i < codes.length; i++)
			assertTrue(texts[8 + i], texts[8 + i].startsWith(codes[i] + " - "));
	}

	@Test
	public void startShowsDateForm() {
		Form form = await("Данные");
		assertEquals(1, form.size());
		assertTrue(form.get(0) instanceof DateField);
		// "Назад" is not offered on the date form.
		assertEquals(Arrays.asList("Выход", "Показать"), new ArrayList<String>(commands().keySet()));
	}

	@Test
	public void showGivesSevenCalendarSigns() {
		assertSigns(show(15, 7, 1985), "Рак", "Вяз", "Буйвол, Бык, Корова", "Бастет", "Верблюд",
				"Левретка", "Фиалка");
	}

	@Test
	public void showGivesPythagorasSquare() {
		String[] texts = show(15, 7, 1985);
		assertTrue(texts[7], texts[7].startsWith("Приходов на Землю:13."));
		assertSquare(texts, "11", "Нет 2", "33", "4", "55", "6", "77", "8", "99");
	}

	@Test
	public void showWithoutDateStaysOnDateForm() throws InterruptedException {
		Form data = await("Данные");
		press("Показать");
		// No screen change is expected, so nothing can be polled; a fixed wait gives the MIDlet
		// time to switch if it wrongly would.
		Thread.sleep(500);
		assertSame(data, display().getCurrent());
	}

	@Test
	public void backKeepsDate() {
		String[] first = show(15, 7, 1985);
		press("Назад");
		assertEquals(date(15, 7, 1985), ((DateField) await("Данные").get(0)).getDate());
		press("Показать");
		assertEquals(Arrays.asList(first), Arrays.asList(texts(await("Результаты"))));
	}

	@Test
	public void exitEndsMidlet() throws InterruptedException {
		press("Выход");
		// Polls for about five seconds until the current MIDlet is no longer this instance.
		for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == astro; i++)
			Thread.sleep(50);
		assertNotSame(astro, MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void resumeAfterPauseShowsNewEmptyDateForm() throws Exception {
		Form old = await("Данные");
		show(15, 7, 1985);
		// A pause followed by a start must build a new form with an empty date, not reuse the old
		// one.
		MIDletBridge.getMIDletAccess().pauseApp();
		MIDletBridge.getMIDletAccess().startApp();
		Form form = await("Данные");
		assertNotSame(old, form);
		assertNull(((DateField) form.get(0)).getDate());
		assertSigns(show(1, 1, 1990), "Козерог", "Яблоня");
	}

	@Test
	public void zodiacAndFlowerSwitchOnBoundaryDay() {
		// 20 and 21 January 1990 lie on either side of the boundary for both the zodiac sign and
		// the flower.
		String[] texts = show(20, 1, 1990);
		assertEquals("Козерог", texts[0]);
		assertEquals("Чертополох", texts[6]);
		press("Назад");
		texts = show(21, 1, 1990);
		assertEquals("Водолей", texts[0]);
		assertEquals("Бессмертник", texts[6]);
	}

	@Test
	public void zoroastrianYearBeginsOn21March() {
		// 15 Jan 1985 and 21 Mar 1984 both give "Барсук", while 10 Jan 1984 gives the previous
		// sign, so the sign year begins on 21 March.
		assertEquals("Барсук", show(15, 1, 1985)[4]);
		press("Назад");
		assertEquals("Тур, бык", show(10, 1, 1984)[4]);
		press("Назад");
		assertEquals("Барсук", show(21, 3, 1984)[4]);
	}

	@Test
	public void pythagorasCountsOtherDigits() {
		// Leap day 29 Feb 2000 gives a count of 10, and only its first two square cells are
		// checked.
		String[] texts = show(29, 2, 2000);
		assertTrue(texts[7], texts[7].startsWith("Приходов на Землю:10."));
		assertSquare(texts, "111", "2222");
	}
}
