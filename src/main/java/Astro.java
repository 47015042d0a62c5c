/*
 * Reads a birth date on one form and, on the show command, fills a second form with results from
 * several sign tables and a digit-count table built from that date. startApp builds both forms and
 * shows the input form. commandAction handles all three commands from both forms. For a show press
 * it turns the date into day, month and year through the shared Calendar and runs each section in
 * turn: a section resets its String field, picks a value, then sets the matching StringItem. The
 * last section tallies digits in PiArray, which is zeroed at the start of that section, then picks
 * a text for each count.
 */
import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

/**
 * One listener instance serves both forms, so commandAction tells the commands apart only by the
 * Command object and not by the screen it came from.
 */
public class Astro extends MIDlet implements CommandListener {
	// кнопки
	private Command exit = new Command("Выход", Command.EXIT, 0);
	/**
	 * commandAction compares commands by reference, so these exact instances must be the ones
	 * added to the forms.
	 */
	private Command show = new Command("Показать", Command.SCREEN, 1);
	private Command back = new Command("Назад", Command.BACK, 1);

	// Строки для отображения
	private StringItem siZodiak = new StringItem("Зодиак: ", "");
	/**
	 * These items live as long as the MIDlet and keep their last text between presses; a show
	 * press sets every one of them with setText before the result form is shown.
	 */
	private StringItem siDruid = new StringItem("Друиды: ", "");
	private StringItem siJapan = new StringItem("Японский: ", "");
	private StringItem siEgypt = new StringItem("Египетский: ", "");
	private StringItem siZoroAstr = new StringItem("Зороастрийский: ", "");
	private StringItem siKorea = new StringItem("Корейский : ", "");
	private StringItem siFlower = new StringItem("Цветочный : ", "");
	private StringItem siPifagor = new StringItem("Таблица Пифагора : ", "");
	/**
	 * Pi1 to Pi9 show the text chosen from how many times digits 1 to 9 were tallied in PiArray.
	 */
	private StringItem Pi1 = new StringItem("Квадрат 1 (характер): ", "");
	private StringItem Pi2 = new StringItem("Квадрат 2 (энергия): ", "");
	private StringItem Pi3 = new StringItem("Квадрат 3 (порядок): ", "");
	private StringItem Pi4 = new StringItem("Квадрат 4 (здоровье): ", "");
	private StringItem Pi5 = new StringItem("Квадрат 5 (интуиция): ", "");
	private StringItem Pi6 = new StringItem("Квадрат 6 (труд): ", "");
	private StringItem Pi7 = new StringItem("Квадрат 7 (талант): ", "");
	private StringItem Pi8 = new StringItem(
			"Квадрат 8 (чувство долга): ", "");
	private StringItem Pi9 = new StringItem("Квадрат 9 (ум): ", "");

	// Формы
	private Form BeginForm;
	/**
	 * BeginForm holds the date input and FormShow the results; commandAction switches the display
	 * between them.
	 */
	private Form FormShow;

	// Основной монитор
	private Display screen;

	// Вспомогательные переменные
	private DateField DateOfBirth;
	private Date needDate;
	/**
	 * Shared by every show press; setTime on each press overwrites the date the last press left in
	 * it.
	 */
	private Calendar cal;
	/**
	 * Each field holds the text of one section from the last press; a section sets its field to ""
	 * first, so a date that no branch covers shows an empty text.
	 */
	private String Zodiak, Druid, Japan, Egypt, ZoroAstr, Korea, Flower,
			Pifagor;
	/**
	 * PiArray has one slot for each digit 0 to 9; slot 0 counts zeros but is neither summed nor
	 * shown. cycleIndex is reused by the Japanese and the Zoroastrian sections.
	 */
	private int cycleIndex, PiArray[] = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	/**
	 * Rebuilds both forms and the DateField on each call, so a date entered before will not be in
	 * the new field.
	 */
	public void startApp() {
		// инициализация первой формы
		screen = Display.getDisplay(this);
		// The calendar uses the default time zone, which sets how the date from the DateField is
		// split into day, month and year.
		cal = Calendar.getInstance();
		// DATE mode offers only a day, month and year, with no time of day.
		DateOfBirth = new DateField("Дата рождения", DateField.DATE);
		BeginForm = new Form("Данные");
		BeginForm.addCommand(exit);
		BeginForm.addCommand(show);
		BeginForm.append(DateOfBirth);
		BeginForm.setCommandListener(this);
		// инициализация второй формы
		// The old form, if any, lets go of the StringItems, since an Item may stand in one form only.
		if (FormShow != null)
			FormShow.deleteAll();
		// The result items are appended in the order they show on screen: the seven signs, the
		// summary and then squares 1 to 9.
		FormShow = new Form("Результаты");
		FormShow.addCommand(exit);
		FormShow.addCommand(back);
		FormShow.append(siZodiak);
		FormShow.append(siDruid);
		FormShow.append(siJapan);
		FormShow.append(siEgypt);
		FormShow.append(siZoroAstr);
		FormShow.append(siKorea);
		FormShow.append(siFlower);
		FormShow.append(siPifagor);
		FormShow.append(Pi1);
		FormShow.append(Pi2);
		FormShow.append(Pi3);
		FormShow.append(Pi4);
		FormShow.append(Pi5);
		FormShow.append(Pi6);
		FormShow.append(Pi7);
		FormShow.append(Pi8);
		FormShow.append(Pi9);
		FormShow.setCommandListener(this);
		// всё готово, начинаем работу
		screen.setCurrent(BeginForm);
	}

	/**
	 * Nothing is held that needs releasing, so destruction and pausing do no work.
	 */
	protected void destroyApp(boolean unconditional) {
	}

	protected void pauseApp() {
	}

	/**
	 * The three checks are separate ifs, but a press carries one command, so at most one branch
	 * runs.
	 */
	public void commandAction(Command c, Displayable s) {
		// событие нажатия на кнопку "Выход"
		if (c == exit) {
			// destroyApp is called by hand because notifyDestroyed tells the platform the MIDlet
			// is already done, and the platform then does not call destroyApp.
			this.destroyApp(false);
			this.notifyDestroyed();
		}
		// событие нажатия на кнопку "Назад"
		if (c == back) {
			// The same DateField is shown again, so the date that was last entered is still there.
			this.screen.setCurrent(BeginForm);
		}
		// событие нажатия на кнопку "Показать"
		if (c == show) {
			// перехват возможных ошибок
			try {
				// getDate gives null while the field has no date; the catch then ends the press
				// with the input form still current and every result left as it was.
				cal.setTime(DateOfBirth.getDate());
			} catch (NullPointerException e) {
				return;
			}
			// запись даты в вспомогательные переменные
			int day = cal.get(Calendar.DATE);
			// MONTH counts from zero, 0 for January to 11 for December; all the month tests below
			// use that scale.
			int month = cal.get(Calendar.MONTH);
			int year = cal.get(Calendar.YEAR);
			// сброс переменной, хранящей знак зодиака
			Zodiak = "";
			// в зависимости от месяца вычисляем знак зодиака
			switch (month) {
			// Each month splits at one day: the sign for the first part applies below that day,
			// and the next sign from it on. For 15 July, month 6 and 15 < 23 give "Рак"; for 23
			// July it gives "Лев".
			case 0: if (day < 21) Zodiak = "Козерог"; else Zodiak = "Водолей"; break;
			case 1: if (day < 20) Zodiak = "Водолей"; else Zodiak = "Рыбы";    break;
			case 2: if (day < 21) Zodiak = "Рыбы";    else Zodiak = "Овен";     break;
			case 3: if (day < 21) Zodiak = "Овен";    else Zodiak = "Телец";    break;
			case 4: if (day < 21) Zodiak = "Телец";   else Zodiak = "Близнецы"; break;
			case 5: if (day < 22) Zodiak = "Близнецы"; else Zodiak = "Рак";     break;
			case 6: if (day < 23) Zodiak = "Рак";    else Zodiak = "Лев";     break;
			case 7: if (day < 24) Zodiak = "Лев";    else Zodiak = "Дева";    break;
			case 8: if (day < 24) Zodiak = "Дева";   else Zodiak = "Весы";    break;
			case 9: if (day < 24) Zodiak = "Весы";   else Zodiak = "Скорпион";break;
			case 10: if (day < 23) Zodiak = "Скорпион" ; else Zodiak = "Стрелец"; break;
			case 11: if (day < 23) Zodiak = "Стрелец";   else Zodiak = "Козерог"; break;
			}
			// выводим результат
			siZodiak.setText(Zodiak);

			// сброс переменной, хранящей друидский календарь
			Druid = "";

			// в зависимости от месяца и дня вычисляем знак
			if (month == 0 && day >= 2 && day <= 11 || month == 6 && day >= 5 && day <= 14)
				Druid = "Пихта, ель, сосна";
			// && binds tighter than ||, so each test is an OR of date ranges. The ifs run in
			// order, and if two matched, the later assignment would win.
			if (month == 0 && day >= 12 && day <= 24 || month == 6 && day >= 15 && day <= 25)
				Druid = "Вяз";
			if (month == 0 && day >= 25 || month == 1 && day <= 3 || month == 6 && day >= 26 || month == 7 && day <= 4)
				Druid = "Кипарис, можжевельник";
			if (month == 1 && day >= 4 && day <= 8 || month == 7 && day >= 5 && day <= 13)
				Druid = "Тополь";
			if (month == 1 && day >= 9 && day <= 18 || month == 7 && day >= 14 && day <= 23)
				Druid = "Кедр";
			// With no upper day bound, this covers 19 February to the month's end, also 29
			// February in a leap year.
			if (month == 1 && day >= 19 || month == 7 && day >= 24 || month == 8 && day <= 2)
				Druid = "Сосна";
			if (month == 2 && day <= 10 || month == 8 && day >= 3 && day <= 12)
				Druid = "Ива ,верба";
			if (month == 2 && day >= 11 && day <= 20 || month == 8 && day >= 13 && day <= 22)
				Druid = "Липа";
			// Two single days, 21 March and 23 September, each get a sign of their own.
			if (month == 2 && day == 21 || month == 8 && day == 23)
				Druid = "Дуб, маслина, ива";
			if (month == 2 && day >= 22 || month == 8 && day >= 24 || month == 9 && day <= 3)
				Druid = "Орешник";
			if (month == 3 && day <= 10 || month == 9 && day >= 4 && day <= 13)
				Druid = "Рябина";
			if (month == 3 && day >= 11 && day <= 20 || month == 9 && day >= 14 && day <= 23)
				Druid = "Клен";
			if (month == 3 && day >= 21 || month == 9 && day >= 24 || month == 10 && day <= 2)
				Druid = "Грецкий орех";
			if (month == 4 && day <= 14 || month == 10 && day >= 3 && day <= 11)
				Druid = "Жасмин";
			if (month == 4 && day >= 15 && day <= 24 || month == 10 && day >= 12 && day <= 21)
				Druid = "Каштан";
			// This range runs from 25 May to 3 June and from 22 November to 1 December.
			if (month == 4 && day >= 25 || month == 5 && day <= 3 || month == 10 && day >= 22 || month == 11 && day == 1)
				Druid = "Ясень";
			if (month == 5 && day >= 4 && day <= 13 || month == 11 && day >= 2 && day <= 11)
				Druid = "Граб";
			if (month == 5 && day >= 14 && day <= 23 || month == 11 && day >= 12 && day <= 21)
				Druid = "Инжир (фига, фикус)";
			if (month == 5 && day == 24)
				Druid = "Береза";
			if (month == 11 && day == 22)
				Druid = "Бук";
			// One sign wraps the year end: 23 December to 1 January, and 25 June to 4 July.
			if (month == 5 && day >= 25 || month == 6 && day <= 4 || month == 11 && day >= 23 || month == 0 && day == 1)
				Druid = "Яблоня";

			// выводим результат
			siDruid.setText(Druid);

			// сброс переменной, хранящей год по японскому циклу (12-и летний цикл)
			Japan = "";
			// вычисляем год
			cycleIndex = year % 12;
			// в зависимости от полученного года находим сам год цикла
			switch (cycleIndex) {
			// year % 12 picks the case by calendar year alone, with no shift for the start of the
			// cycle. For 1985, 1985 % 12 = 5 gives "Буйвол, Бык, Корова".
			case 0:
				Japan = "Обезьяна";
				break;
			case 1:
				Japan = "Петух, Курица";
				break;
			case 2:
				Japan = "Собака, Пес";
				break;
			case 3:
				Japan = "Кабан, Свинья";
				break;
			case 4:
				Japan = "Крыса, Мышь";
				break;
			case 5:
				Japan = "Буйвол, Бык, Корова";
				break;
			case 6:
				Japan = "Тигр, Барс";
				break;
			case 7:
				Japan = "Кот, Заяц, Кролик";
				break;
			case 8:
				Japan = "Дракон, Крокодил";
				break;
			case 9:
				Japan = "Змея";
				break;
			case 10:
				Japan = "Лошадь";
				break;
			case 11:
				Japan = "Коза, Овца, Баран";
				break;
			}
			// выводим результат
			siJapan.setText(Japan);

			// сброс переменной, хранящей египетский календарь
			Egypt = "";

			// в зависимости от месяца и дня вычисляем знак
			if (month == 0 && day <= 7 || month == 5 && day >= 19 && day <= 28 || month == 8 && day <= 7 || month == 10 && day >= 18 && day <= 26)
				Egypt = "Нил";
			// Each sign takes up to four ranges spread over the year. For 15 July, month 6 and day
			// 15 fall in 14 to 28, so "Бастет" is chosen.
			if (month == 0 && day >= 8 && day <= 21 || month == 1 && day <= 11)
				Egypt = "Амон Ра";
			if (month == 0 && day >= 22 || month == 8 && day >= 8 && day <= 22)
				Egypt = "Нут";
			if (month == 1 && day >= 12 && day <= 20 || month == 7 && day >= 20)
				Egypt = "Геб";
			if (month == 1 && day >= 21 || month == 9 && day >= 18 && day <= 29 || month == 11 && day >= 19)
				Egypt = "Изида";
			// month == 2 with no day test takes the whole of March.
			if (month == 2 || month == 10 && day >= 27 || month == 11 && day <= 18)
				Egypt = "Озирис";
			if (month == 3 && day <= 19 || month == 10 && day <= 17)
				Egypt = "Тот";
			if (month == 4 && day <= 7 || month == 3 && day >= 20 || month == 7 && day >= 12 && day <= 19)
				Egypt = "Гор";
			if (month == 4 && day >= 8 || month == 5 && day >= 29 && day <= 30 || month == 6 && day <= 13)
				Egypt = "Анубис";
			if (month == 5 && day <= 18 || month == 8 && day >= 23 || month == 9 && day <= 2)
				Egypt = "Сет";
			if (month == 6 && day >= 14 && day <= 28 || month == 9 && day >= 3 && day <= 17)
				Egypt = "Бастет";
			if (month == 6 && day >= 29 || month == 7 && day <= 11 || month == 9 && day >= 30)
				Egypt = "Сехмет";

			// выводим результат
			siEgypt.setText(Egypt);

			// сброс переменной, хранящей зороастрийский календарь
			ZoroAstr = "";

			// вычисляем год (год цикла начинается 21 марта)
			cycleIndex = year % 32;
			// A date before 21 March belongs to the cycle year that started the year before, so
			// the index is moved back by one. For 15.01.1985, 1985 % 32 = 1 becomes 0. When year %
			// 32 is 0, the index wraps round to 31, the index of the year before.
			if (month < 2 || month == 2 && day < 21)
				cycleIndex = (cycleIndex + 31) % 32;
			// в зависимости от полученного года находим сам год цикла
			switch (cycleIndex) {
			// For 15.07.1985, 1985 % 32 = 1 and July needs no shift, so "Верблюд" is chosen.
			case 0:
				ZoroAstr = "Барсук";
				break;
			case 1:
				ZoroAstr = "Верблюд";
				break;
			case 2:
				ZoroAstr = "Еж";
				break;
			case 3:
				ZoroAstr = "Лань";
				break;
			case 4:
				ZoroAstr = "Слон";
				break;
			case 5:
				ZoroAstr = "Конь";
				break;
			case 6:
				ZoroAstr = "Гепард";
				break;
			case 7:
				ZoroAstr = "Павлин";
				break;
			case 8:
				ZoroAstr = "Лебедь";
				break;
			case 9:
				ZoroAstr = "Рысь, Соловей";
				break;
			case 10:
				ZoroAstr = "Осел";
				break;
			case 11:
				ZoroAstr = "Белый медведь";
				break;
			case 12:
				ZoroAstr = "Орел";
				break;
			case 13:
				ZoroAstr = "Лисица";
				break;
			case 14:
				ZoroAstr = "Дельфин";
				break;
			case 15:
				ZoroAstr = "Вепрь";
				break;
			case 16:
				ZoroAstr = "Сова";
				break;
			case 17:
				ZoroAstr = "Сокол";
				break;
			case 18:
				ZoroAstr = "Олень";
				break;
			case 19:
				ZoroAstr = "Баран";
				break;
			case 20:
				ZoroAstr = "Мангуст";
				break;
			case 21:
				ZoroAstr = "Волк";
				break;
			case 22:
				ZoroAstr = "Аист";
				break;
			case 23:
				ZoroAstr = "Паук";
				break;
			case 24:
				ZoroAstr = "Змея, Уж";
				break;
			case 25:
				ZoroAstr = "Бобер";
				break;
			case 26:
				ZoroAstr = "Черепаха";
				break;
			case 27:
				ZoroAstr = "Сорока";
				break;
			case 28:
				ZoroAstr = "Белка";
				break;
			case 29:
				ZoroAstr = "Ворон";
				break;
			case 30:
				ZoroAstr = "Петух";
				break;
			case 31:
				ZoroAstr = "Тур, бык";
				break;
			}

			// выводим результат
			siZoroAstr.setText(ZoroAstr);

			// сброс переменной, хранящей корейский календарь
			Korea = "";
			// в зависимости от месяца и дня вычисляем знак
			switch (month) {
			// Each month splits at one or two days, and the last sign of a month carries on at the
			// start of the next. For 15 July, 15 is not below 13, so "Левретка" is chosen.
			case 0:
				if (day < 12)
					Korea = "Чау-Чау";
				else
					Korea = "Овчарка";
				break;
			case 1:
				if (day < 22)
					Korea = "Дог";
				else
					Korea = "Доберман";
				break;
			case 2:
				if (day < 14)
					Korea = "Доберман";
				else
					Korea = "Пудель";
				break;
			case 3:
				if (day < 3)
					Korea = "Пудель";
				else if (day < 23)
					Korea = "Бульдог";
				else
					Korea = "Колли";
				break;
			case 4:
				if (day < 14)
					Korea = "Колли";
				else
					Korea = "Лайка";
				break;
			case 5:
				if (day < 3)
					Korea = "Лайка";
				else if (day < 23)
					Korea = "Болонка";
				else
					Korea = "Пекинес";
				break;
			case 6:
				if (day < 13)
					Korea = "Пекинес";
				else
					Korea = "Левретка";
				break;
			case 7:
				if (day < 3)
					Korea = "Левретка";
				else if (day < 23)
					Korea = "Фокстерьер";
				else
					Korea = "Такса";
				break;
			case 8:
				if (day < 12)
					Korea = "Такса";
				else
					Korea = "Ризеншнауцер";
				break;
			case 9:
				if (day < 2)
					Korea = "Ризеншнауцер";
				else if (day < 23)
					Korea = "Ньюфаундленд (Водолаз)";
				else
					Korea = "Сенбернар";
				break;
			case 10:
				if (day < 12)
					Korea = "Сенбернар";
				else
					Korea = "Спаниель";
				break;
			case 11:
				if (day < 2)
					Korea = "Спаниель";
				else if (day < 23)
					Korea = "Сеттер";
				else
					Korea = "Чау-Чау";
				break;
			}

			// выводим результат
			siKorea.setText(Korea);

			// сброс переменной, хранящей цветочный календарь
			Flower = "";

			// в зависимости от месяца и дня вычисляем знак
			if (month == 0 && day <= 10)
				Flower = "Горечавка желтая";
			// Each month has three ranges, and some signs run on into the first days of the next
			// month. For 15 July, day 15 falls in 13 to 23, giving "Фиалка".
			if (month == 0 && day >= 11 && day <= 20)
				Flower = "Чертополох";
			if (month == 0 && day >= 21)
				Flower = "Бессмертник";
			if (month == 1 && day <= 10)
				Flower = "Омела";
			if (month == 1 && day >= 11 && day <= 19)
				Flower = "Красавка";
			if (month == 1 && day >= 20)
				Flower = "Мимоза";
			if (month == 2 && day <= 10)
				Flower = "Мак";
			if (month == 2 && day >= 11 && day <= 20)
				Flower = "Лилия";
			if (month == 2 && day >= 21)
				Flower = "Наперстянка";
			if (month == 3 && day <= 10)
				Flower = "Магнолия";
			if (month == 3 && day >= 11 && day <= 20)
				Flower = "Гортензия";
			if (month == 3 && day >= 21)
				Flower = "Георгин";
			if (month == 4 && day <= 10)
				Flower = "Ландыш";
			if (month == 4 && day >= 11 && day <= 21)
				Flower = "Портулак";
			if (month == 4 && day >= 22)
				Flower = "Ромашка";
			if (month == 5 && day <= 11)
				Flower = "Колокольчик";
			if (month == 5 && day >= 12 && day <= 21)
				Flower = "Маргаритка";
			// This sign runs from 22 June to 1 July.
			if (month == 5 && day >= 22 || month == 6 && day <= 1)
				Flower = "Тюльпан";
			if (month == 6 && day >= 2 && day <= 12)
				Flower = "Кувшинка";
			if (month == 6 && day >= 13 && day <= 23)
				Flower = "Фиалка";
			if (month == 6 && day >= 24 || month == 7 && day <= 2)
				Flower = "Шиповник";
			if (month == 7 && day >= 3 && day <= 12)
				Flower = "Подсолнух";
			if (month == 7 && day >= 13 && day <= 23)
				Flower = "Роза";
			if (month == 7 && day >= 24 || month == 8 && day <= 2)
				Flower = "Дельфиниум";
			if (month == 8 && day >= 3 && day <= 11)
				Flower = "Гвоздика";
			if (month == 8 && day >= 12 && day <= 22)
				Flower = "Астра";
			if (month == 8 && day >= 23 || month == 9 && day <= 3)
				Flower = "Вереск";
			if (month == 9 && day >= 4 && day <= 13)
				Flower = "Камелия";
			if (month == 9 && day >= 14 && day <= 23)
				Flower = "Сирень";
			if (month == 9 && day >= 24 || month == 10 && day <= 2)
				Flower = "Фрезия";
			if (month == 10 && day >= 3 && day <= 12)
				Flower = "Орхидея";
			if (month == 10 && day >= 13 && day <= 22)
				Flower = "Пион";
			if (month == 10 && day >= 23 || month == 11 && day <= 2)
				Flower = "Гладиолус";
			if (month == 11 && day >= 3 && day <= 12)
				Flower = "Одуванчик";
			if (month == 11 && day >= 13 && day <= 22)
				Flower = "Лотос";
			if (month == 11 && day >= 23)
				Flower = "Эдельвейс";

			// выводим результат
			siFlower.setText(Flower);

			// обнуляем таблицу квадрата
			for (int i = 0; i <= 9; i++)
				PiArray[i] = 0;

			// сброс переменной, хранящей результат таблицы Пифагора
			Pifagor = "";

			// временные переменные
			int renum, num;

			// цифры года
			renum = year;
			// The year is split one digit at a time by integer division and subtraction. For 1985:
			// 1985 / 1000 = 1, leaving 985; 985 / 100 = 9, leaving 85; 85 / 10 = 8, leaving 5.
			// Each digit is tallied in its slot. The split takes four digits, and a year of 10000
			// or more would index past slot 9.
			int yearThousands = renum / 1000;
			PiArray[yearThousands]++;
			renum = renum - 1000 * yearThousands;
			int yearHundreds = renum / 100;
			PiArray[yearHundreds]++;
			renum = renum - 100 * yearHundreds;
			int yearTens = renum / 10;
			PiArray[yearTens]++;
			PiArray[renum - 10 * yearTens]++;

			// цифры месяца
			num = month + 1;
			// month + 1 turns the zero-based month into 1 to 12. Months 1 to 9 give a tens digit
			// of 0, which is tallied in slot 0; July gives 0 and 7.
			int monthTens = num / 10;
			PiArray[monthTens]++;
			PiArray[num - 10 * monthTens]++;

			// цифры дня
			int dayTens = day / 10;
			// The day gives two digits too, with a leading 0 for days 1 to 9; day 15 gives 1 and
			// 5, day 5 gives 0 and 5.
			PiArray[dayTens]++;
			PiArray[day - 10 * dayTens]++;

			// первое рабочее число - сумма всех цифр даты
			int NumSum = 0;
			// Summing i * PiArray[i] gives the sum of all the date digits, because zeros add
			// nothing. For 15.07.1985 the digits are 1,9,8,5, 0,7 and 1,5, so NumSum is 36; then
			// sumTens = 3 and sumUnits = 6 are tallied as two more digits.
			for (int i = 1; i <= 9; i++)
				NumSum += i * PiArray[i];
			// With a four-digit year, NumSum stays below 100, so the tens part is one digit and a
			// valid index.
			int sumTens = NumSum / 10;
			PiArray[sumTens]++;
			int sumUnits = NumSum - 10 * sumTens;
			PiArray[sumUnits]++;

			// второе рабочее число - сумма цифр первого
			int secondNumber = sumTens + sumUnits;
			// For 15.07.1985, secondNumber = 3 + 6 = 9, so 0 and 9 are tallied.
			int secondTens = secondNumber / 10;
			PiArray[secondTens]++;
			PiArray[secondNumber - 10 * secondTens]++;

			// третье рабочее число - первое минус удвоенная первая цифра дня
			int thirdNumber = NumSum - 2 * dayTens;
			// dayTens is 0 for days 1 to 9, so then thirdNumber equals NumSum. For 15.07.1985, 36
			// - 2 * 1 = 34, so 3 and 4 are tallied.
			int thirdTens = thirdNumber / 10;
			PiArray[thirdTens]++;
			int thirdUnits = thirdNumber - 10 * thirdTens;
			PiArray[thirdUnits]++;

			// четвертое рабочее число - сумма цифр третьего
			int fourthNumber = thirdTens + thirdUnits;
			// The same split as for secondNumber, on the digits of the third working number.
			int fourthTens = fourthNumber / 10;
			PiArray[fourthTens]++;
			// For 15.07.1985, fourthNumber = 3 + 4 = 7, so 0 and 7 are tallied.
			PiArray[fourthNumber - 10 * fourthTens]++;

			// сумма
			int snum = 0;
			// snum counts every non-zero digit tallied from the date and the four working numbers.
			// For 15.07.1985 there are 16 digits in all, three of them zeros, so snum is 13.
			for (int i = 1; i <= 9; i++)
				snum += PiArray[i];

			// The summary text is built fresh on each press from the count just made.
			Pifagor = "Приходов на Землю:" + snum +
			". Всего 15 приходов, после 15-ого, считается, " +
			"что человек уже набрал достаточно опыта для существования " +
			"в более высших формах.";

			// выводим результат
			siPifagor.setText(Pifagor);
			// The loop with a switch on i sends the count of digit i to its own StringItem. The
			// inner switch picks a text by count, and default takes every count above the highest
			// listed case. For 15.07.1985, digits 1, 3, 5, 7 and 9 each count 2, digits 4, 6 and 8
			// count 1 and digit 2 counts 0.
			for (int i = 1; i <= 9; i++)
				switch (i) {
				case 1:
					switch (PiArray[i]) {
					case 0:
						Pi1.setText("Нет 1 - Уточненный эгоист.");
						break;
					case 1:
						Pi1.setText("1 - Уточненный эгоист.");
						break;
					case 2:
						Pi1.setText("11 - Близкий к эгоизму.");
						break;
					case 3:
						Pi1
						.setText("111 - Хороший характер, устойчивый.");
						break;
					case 4:
						Pi1
						.setText("1111 - Очень волевой, сильный характер.");
						break;
					case 5:
						Pi1.setText("11111 - Диктатор");
						break;
					// Six or more ones fall here.
					default:
						Pi1
						.setText("111111 - Человек жестокий, но в тоже время для близких может сделать невозможное. С таким человеком очень тяжело.");
					}
					break;
				case 2:
					switch (PiArray[i]) {
					case 0:
						Pi2
						.setText("Нет 2 - Отсутствие биоэнергии. Канал биоэнергии открыт для интенсивного набора энергии. Эти люди любят старые вещи, неплохо относятся к окружающим, этим самым пытаясь поживиться от других. Воспитанны от природы.");
						break;
					case 1:
						Pi2
						.setText("2 - Биоэнергии достаточно для жизни, но на данном этапе маловато, поэтому необходим спорт. Сверхчувствителен к атмосферным явлениям.");
						break;
					case 2:
						Pi2.setText("22 - Биоэнергии достаточно. Вы можете лечит других.");
						break;
					case 3:
						Pi2.setText("222 - Вы хороший экстрасенс.");
						break;
					// Four or more twos fall here.
					default:
						Pi2
						.setText("2222 - Этих людей очень любит противоположный пол. Берегитесь соблазнов.");
					}
					break;
				case 3:
					switch (PiArray[i]) {
					case 0:
						Pi3
						.setText("Нет 3 - Очень аккуратный и пунктуальный человек. Выделяется среди окружающих своим разговором.");
						break;
					case 1:
						Pi3
						.setText("3 - Этих людей беспокоит порядок, но относительно. Все зависит от настроения.");
						break;
					case 2:
						Pi3
						.setText("33 - Явно выраженная склонность к наукам, аналитический склад ума.");
						break;
					// Three or more threes fall here.
					default:
						Pi3
						.setText("333 - Усиленная склонность к наукам. Если она не реализуется, то порождает невозможную педантичность, скупость.");
					}
					break;
				case 4:
					switch (PiArray[i]) {
					case 0:
						Pi4
						.setText("Нет 4 - Слабый иммунитет, склонность к болезням.");
						break;
					case 1:
						Pi4
						.setText("4 - Здоровье среднее, необходимо закалять организм, болезни подступают к старости.");
						break;
					case 2:
						Pi4.setText("44 - Здоровье крепкое. Люди отличаются высокими сексуальными возможностями.");
						break;
					// Three or more fours fall here.
					default:
						Pi4
						.setText("444 - Очень крепкое здоровье и неограниченные сексуальные возможности.");
					}
					break;
				case 5:
					switch (PiArray[i]) {
					case 0:
						Pi5
						.setText("Нет 5 - Неоткрытый канал при рождении. Эти люди всегда стараются что-то предпринять, сделать, всегда в раздумье, экспериментах. Все, что им дается, они пробивают своей головой.");
						break;
					case 1:
						Pi5
						.setText("5 - Канал связи открыт. Эти люди совершают мало ошибок, могут правильно рассчитать ситуацию и извлечь из нее пользу.");
						break;
					case 2:
						Pi5
						.setText("55 - Сильно  развитая интуиция. Могут предугадывать ход событий, иногда видят вещие сны.");
						break;
					case 3:
						Pi5
						.setText("555 - Почти ясновидящие. Всегда знают, как действовать в ситуации, поэтому практически не допускают ошибок. Могут предсказать события.");
						break;
					// Four or more fives fall here.
					default:
						Pi5
						.setText("5555 - Ясновидящие. Все, что вокруг происходит, им ясно. Личности, выходящие за рамки обычного, человеческого.");
					}
					break;
				case 6:
					switch (PiArray[i]) {
					case 0:
						Pi6
						.setText("Нет 6 - Человек пришел в этот мир получить профессию, физический труд необходим, но он его не любит.");
						break;
					case 1:
						Pi6
						.setText("6 - Заземленный человек, но духовные составляющие преобладают. Физический труд является условием существования.");
						break;
					case 2:
						Pi6
						.setText("66 - Человек очень заземлен. Эти люди тянутся к физическому труду, но для них желательна умственная деятельность, занятия искусством.");
						break;
					case 3:
						Pi6
						.setText("666 - 'Знак сатаны', особый символ. Люди повышенного темперамента, обаятельны, неизменно становятся в обществе центром внимания. Не жалеют об упущенном.");
						break;
					// Four or more sixes fall here.
					default:
						Pi6
						.setText("6666 - Человек очень много трудится, и не представляет свою жизнь без этого. Необходимо высшее образование, обязательно нужно много заниматься умственной деятельностью.");
					}
					break;
				case 7:
					switch (PiArray[i]) {
					case 0:
						Pi7
						.setText("Нет 7 - Человек родился, чтобы заработать семерки в следующих превращениях. Но зарабатываются они только жизненными испытаниями, очищающими душу  страданиями. Очень тяжелая жизнь.");
						break;
					case 1:
						Pi7
						.setText("7 - Таким людям живется значительно легче, но их везение - это их творческий труд. Наделены талантом, может не столь ярко выраженным.");
						break;
					case 2:
						Pi7
						.setText("77 - Очень сильный знак, если развить его полностью. Человек очень одаренный, музыкальный, имеет тонкий вкус. Необходимо воспитывать в духе альтруизма.");
						break;
					case 3:
						Pi7
						.setText("777 - Знак особый. Такие люди в жизни добры, безмятежны, но болезненно вопринимают любую несправедливость. Чувствительны, любят мечтать.");
						break;
					// Four or more sevens fall here.
					default:
						Pi7
						.setText("7777 - Знак Ангела. Их жиззни постоянно угрожает опасность или катастрофа.");
					}
					break;
				case 8:
					switch (PiArray[i]) {
					case 0:
						Pi8
						.setText("Нет 8 - Почти полное отсутствие чувства долга. Человек никогда не считает себя кому-то обязанным, никогда не входит в зависимость.");
						break;
					case 1:
						Pi8
						.setText("8 - Эти люди наделены чувством долга, ответственны, добросовестны, точны в делах.");
						break;
					case 2:
						Pi8
						.setText("88 - Развитое чувство долга. Этих людей всегда отличает желание помочь другим, особенно слабым, больным, одиноким.");
						break;
					case 3:
						Pi8
						.setText("888 - Знак великого долга, знак служения народу.");
						break;
					// Four or more eights fall here.
					default:
						Pi8
						.setText("8888 - Ляди с парапсихологическими способностями и исключительной восприимчивостью к точным наукам. им открыты сверхъестественные пути.");
					}
					break;
				case 9:
					switch (PiArray[i]) {
					case 0:
						Pi9
						.setText("Нет 9 - Человек должен всю жизнь упорно трудитсья, чтобы заработать хотя бы еще одну девятку. При достижении какого-то уровня, им не стоит останавливаться, так как нет гарантии, что их интеллект не 'сядет'  до первоначальной черты.");
						break;
					case 1:
						Pi9
						.setText("9 - Человек должен всю жизнь упорно трудитсья, чтобы заработать хотя бы еще одну девятку. При достижении какого-то уровня, им не стоит останавливаться, так как нет гарантии, что их интеллект не 'сядет'  до первоначальной черты.");
						break;
					case 2:
						Pi9.setText("99 - Умны от рождения. Учатся неохотно, потому что знания даются им легко. Независимые люди с чувством юмора.");
						break;
					case 3:
						Pi9.setText("999 - Очень умны. Все, что требует умственных усилий, не представляет для них затруднений.");
						break;
					// Four or more nines fall here.
					default:
						Pi9
						.setText("9999 - Этим людям открывается истина. Но они, как правило, неприятны, так как резкий ум делает их грубыми, немилосердными, жесткими. Своего мнения не меняют, часто откровенно презрительны.");
					}
					break;
				}
			// The result form is shown only after every item has been set, so it never shows a mix
			// of old and new results.
			screen.setCurrent(FormShow);
		}
	}
    }
