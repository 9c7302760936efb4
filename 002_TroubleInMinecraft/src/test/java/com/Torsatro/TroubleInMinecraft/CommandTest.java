package com.Torsatro.TroubleInMinecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.Torsatro.TroubleInMinecraft.PlayerType.PlayerType;
import com.Torsatro.TroubleInMinecraft.PlayerType.Terrorist;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.entity.Zombie;
import org.bukkit.potion.PotionEffectType;
import org.junit.BeforeClass;
import org.junit.Test;

public class CommandTest extends OnServer {
	static final String USAGE = "/ttt [help | arena | practice [count] | select [typeID 1-10]]";
	static final String HELP = "\u00a78--Help: /ttt\n\n"
			+ "\u00a72/ttt\u00a7a OR \u00a72/ttt help\u00a77: Shows ttt commands\n"
			+ "\u00a72/ttt arena\u00a77: Shows arena commands \u00a79<command>\n"
			+ "\u00a72/ttt practice\u00a77: Spawns practice targets\n"
			+ "\u00a72/ttt select \u00a79<typeID(1-10)>";

	@BeforeClass
	public static void enable() throws Exception {
		start();
	}

	@Test
	public void helpLinesReachThePlayerAndConfigIsWritten() throws Exception {
		server.dispatchCommand(steve, "ttt help");
		server.dispatchCommand(steve, "ttt");
		assertEquals(Arrays.asList(HELP, USAGE, HELP, USAGE, USAGE), steve.messages);
		assertEquals("autoReload: false\n", new String(Files.readAllBytes(new File(root, "plugins/TTT/config.yml").toPath()), "UTF-8"));
	}
}
